package com.aldabex.mobile.fortersdk

/**
 * A session token made of a user id, an auth token and exception codes, from which a key can be built.
 */
data class SessionToken(
    val userId: String? = null,
    val authToken: String? = null,
    val exceptionCodes: Map<ExceptionContext, ExceptionStatus>  = emptyMap()
) {
    /**
     * Parts are joined with "_" in the order user id, auth token, exception pairs; a null part is
     * skipped, so {userId="u", authToken=null, A→B} gives "u_A_B".
     */
    fun buildKey(): String {
        val exceptionsString = exceptionCodes.entries.joinToString(
            separator = "_",
            transform = { "${it.key}_${it.value}" }
        )
        return listOfNotNull(
            userId, authToken, exceptionsString.ifEmpty { null }
        ).joinToString("_")
    }

    /**
     * Adding a context that is already present replaces its status; the original token is left
     * unchanged.
     */
    fun withExceptionCode(context: ExceptionContext, status: ExceptionStatus): SessionToken {
        return this.copy(exceptionCodes = this.exceptionCodes.plus(context to status))
    }
}
