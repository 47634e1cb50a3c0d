/*
 * Declares an empty class with no properties, members or constructor parameters.
 */
package com.seltenex.android.sdk.common

class EmptyResponse
