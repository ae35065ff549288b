/*
 * Runs as a suspend function over a coroutine scope. It sends the text through the repository,
 * then sets successLiveData to true only if that call returns without throwing.
 */
package tasks

import com.alreren.novel.ui.feedback.FeedBackViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 提交意见反馈，成功后通知页面
 */
class SubmitFeedbackTask(
    private val model: FeedBackViewModel,
    private val content: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.repository.feedback(content)
        model.successLiveData.value = true
    }
}
