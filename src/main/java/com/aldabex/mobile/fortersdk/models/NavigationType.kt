/*
 * Screen kinds, each paired with the lowercase name that NavigationEvent stores as navigationType.
 */
package com.aldabex.mobile.fortersdk.models

/**
 * Kinds of screens the app reports navigation to.
 */
enum class NavigationType(val typeName: String) {
    APP("app"),
    PRODUCT("product"),
    ACCOUNT("account"),
    SEARCH("search"),
    CHECKOUT("checkout"),
    HELP("help"),
    OTHER("other")
}
