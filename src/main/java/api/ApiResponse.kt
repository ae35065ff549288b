package api

/**
 * 接口统一返回 {code, msg, data}，code 200 为成功
 */
data class ApiResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T
) {
    /**
     * 成功时返回 data，否则抛出 ApiException，msg 即提示给用户的文字
     */
    fun apiData(): T = if (code == 200) data else throw ApiException(code, msg)
}
