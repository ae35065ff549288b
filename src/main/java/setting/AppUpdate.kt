/*
 * Suspends while the repository's update request runs on Dispatchers.IO, then assigns the result
 * to appUpdateData on the caller's dispatcher.
 */
package setting

import com.alreren.novel.ui.setting.OtherConfigFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程请求应用更新，并把结果写入 LiveData。
 */
suspend fun OtherConfigFragment.appUpdate() = run {
    appUpdateData.value = repositoryLazy.value.let { repository ->
        withContext(Dispatchers.IO) { repository.requestAppUpdate() }
    }
}
