/*
 * Logs in by sending the LoginReq object to bookApi.login and returning its apiData() result.
 */
package app.network.repository

import app.network.client.ApiClientHolder
import com.alreren.novel.data.model.LoginReq

class LoginContinuation(
    private val loginReq: LoginReq
) {
    suspend fun invoke() = ApiClientHolder.bookApi.login(loginReq).apiData()
}
