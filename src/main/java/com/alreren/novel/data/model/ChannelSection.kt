package com.alreren.novel.data.model

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 频道列表的一项：标题时 obj 为频道名，否则为 BookCategoryResp
 */
class ChannelSection(override val isHeader: Boolean, val obj: Any) : SectionEntity
