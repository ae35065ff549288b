package network

import java.io.IOException

/**
 * 网络不可用时的异常，提示 network_error
 */
class NetworkException : IOException()
