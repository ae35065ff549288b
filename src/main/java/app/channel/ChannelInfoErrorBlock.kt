/*
 * Failure handler paired with ChannelInfoLoadBlock on retry: whatever the exception, it only sets
 * the view model's state to 4.
 */
package app.channel

import com.alreren.novel.ui.channel.ChannelInfoViewModel

/**
 * ChannelInfoErrorBlock - Error handling for the category's books.
 */
class ChannelInfoErrorBlock(private val viewModel: ChannelInfoViewModel) {
    suspend fun invoke(e: Exception) {
        viewModel.state.value = 4 // error state constant
    }
}
