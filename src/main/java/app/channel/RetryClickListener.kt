/*
 * Serves as the error-view listener for two screens. Each public constructor captures its own
 * retry lambda: the channel screen reloads its channels, and the category screen re-runs
 * ChannelInfoLoadBlock through execute, with ChannelInfoErrorBlock as the failure handler.
 */
package app.channel

import android.view.View
import com.alreren.novel.ui.channel.ChannelActivity
import com.alreren.novel.ui.channel.ChannelInfoActivity

/**
 * Tapping the error view loads the screen's list again.
 */
class RetryClickListener private constructor(private val retry: () -> Unit) : View.OnClickListener {

    constructor(activity: ChannelActivity) : this({ activity.loadChannels() })

    constructor(activity: ChannelInfoActivity) : this({
        activity.viewModel.let { it.execute({ ChannelInfoLoadBlock(it).invoke() }, { e -> ChannelInfoErrorBlock(it).invoke(e) }) }
    })

    override fun onClick(v: View?) {
        retry()
    }
}
