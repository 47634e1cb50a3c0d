package com.seltenex.android.sdk

/** Represents the different types of environment. */
enum class Environment {

    /** Represents the production environment. */
    PRODUCTION,

    /** Represents the sandbox environment. */
    SANDBOX,

    /**
     * GL has no doc comment here; its meaning comes only from how getUrl and getSTPUrl map it.
     */
    GL
}
