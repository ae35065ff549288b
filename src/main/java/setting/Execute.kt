package setting

import kotlinx.coroutines.CoroutineScope

/**
 * 在当前协程作用域中执行代码块并返回其结果。
 */
suspend fun CoroutineScope.execute(block: suspend CoroutineScope.() -> Any) = block(this)
