package app.channel

import app.network.repository.ChannelListContinuation
import com.alreren.novel.ui.channel.ChannelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ChannelLoadCoroutine - loads the channel list on the IO dispatcher and publishes it.
 */
class ChannelLoadCoroutine(private val viewModel: ChannelViewModel) {
    suspend fun invoke() {
        val repo = viewModel.repository.value // the repository must be present before the query runs
        val data = withContext(Dispatchers.IO) { ChannelListContinuation().invoke() }
        // The list is set before the state, so observers reacting to state 3 already see the data.
        viewModel.channels.value = data
        viewModel.state.value = 3 // success state constant
    }
}
