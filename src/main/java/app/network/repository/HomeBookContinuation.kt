package app.network.repository

import app.network.client.ApiClientHolder
import com.alreren.novel.data.model.HomeListResp
import kotlinx.coroutines.CoroutineScope

/** Loads the home book list from the book API. */
class HomeBookContinuation {
    /**
     * Runs on the caller's dispatcher, with no context switch made here.
     */
    suspend operator fun invoke(scope: CoroutineScope): HomeListResp {
        return ApiClientHolder.bookApi.getHomeBook().apiData()
    }
}
