package app.util

import common.UriChecks
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import java.io.File

/**
 * 图片加载工具类，统一处理各种图片路径的加载
 */
object ImageLoader {
    
    /**
     * 加载图片，自动处理各种路径格式
     * 支持：http/https URL、本地 URI、本地文件路径
     * 
     * @param context 上下文
     * @param path 图片路径（可能是 URL、本地 URI、本地路径或 null）
     * @return RequestBuilder，已正确配置
     */
    fun loadImage(context: Context, path: String?): RequestBuilder<Drawable> {
        return when {
            // Null or empty paths are passed to Glide unchanged rather than turned into a File or
            // Uri.
            path.isNullOrEmpty() -> {
                // 空路径，直接传递给 Glide
                Glide.with(context).asDrawable().load(path)
            }
            path != null && (path.startsWith("http://", true) || path.startsWith("https://", true)) -> {
                // HTTP/HTTPS URL，直接加载
                Glide.with(context).asDrawable().load(path)
            }
            UriChecks.isLocalUri(path) -> {
                // 本地 URI，解析后加载
                Glide.with(context).asDrawable().load(Uri.parse(path))
            }
            else -> {
                // 可能是本地文件路径，使用 File 加载
                try {
                    // If building the File request throws, the raw string is handed to Glide
                    // instead.
                    Glide.with(context).asDrawable().load(File(path))
                } catch (e: Exception) {
                    // 如果失败，直接传递给 Glide 尝试
                    Glide.with(context).asDrawable().load(path)
                }
            }
        }
    }
}
