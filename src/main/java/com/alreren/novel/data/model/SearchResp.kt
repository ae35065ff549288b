package com.alreren.novel.data.model

import util.ChineseConverter

/**
 * 搜索相关内容
 */
data class SearchResp(

    val authorInformation: String, // 展示给用户的作者信息
    val authorName: String, // 作者名
    val authorUserId: Long,// 作者用户ID
    val bookChannelId: Long, // 书籍频道ID
    val bookClass: Int, // 书籍类型
    val bookId: Long, // 小说ID
    val bookName: String, // 小说名
    val bookSId: String, // 小说SID
    val bookStatus: Int, // 书籍状态
    val bookTypeId: Int, // 类型ID
    val categoryName: String, // 分类名称
    val channelName: String, // 频道名称
    val coverImageUrl: String, // 封面地址
    val createTime: Long, // 创建时间
    val endStatus: Int, // 完结状态
    val extBookId: Int, // 外键ID
    val hotStatus: Int, // 热门状态
    val introduction: String, // 小说简介
    val keyWord: String, // 关键词
    val lastUpdateChapterDate: String, // 最新更新章节时间
    val recommendStatus: Int, // 推荐状态
    val validFlag: Int, // 状态
    val wordCount: Long // 总字数
) {


    /**
     * Each getB method runs its raw field through ChineseConverter.convertChineseScript on every
     * call, with no caching. The stored fields keep their original text, so equals, hashCode and
     * copy of this data class work on the unconverted values.
     */
    fun getBBookName(): String {
        return ChineseConverter.convertChineseScript(bookName)
    }

    fun getBCategoryName(): String {
        return ChineseConverter.convertChineseScript(categoryName)
    }

    fun getBAuthorName(): String {
        return ChineseConverter.convertChineseScript(authorName)
    }

    fun getBIntroduction(): String {
        return ChineseConverter.convertChineseScript(introduction)
    }

    fun getBChannel(): String {
        return ChineseConverter.convertChineseScript(channelName)
    }

    fun getBKeyWord(): String {
        return ChineseConverter.convertChineseScript(keyWord)
    }


}
