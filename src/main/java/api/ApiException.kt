package api

/**
 * 接口返回的业务错误，code -1001 不提示
 */
class ApiException(val code: Int, message: String?) : Exception(message)
