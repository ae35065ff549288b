package app.channel

import com.alreren.novel.ui.channel.ChannelViewModel

/**
 * ChannelErrorCoroutine - Error handling for channel load.
 */
class ChannelErrorCoroutine(private val viewModel: ChannelViewModel) {
    /**
     * The exception is not inspected; every failure maps to state 4.
     */
    suspend fun invoke(e: Exception) {
        viewModel.state.value = 4 // error state constant
    }
}
