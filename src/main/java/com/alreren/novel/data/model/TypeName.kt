package com.alreren.novel.data.model

/**
 * 搜索或者热门搜每个item
 */
data class TypeName(val name:String, var check:Boolean)
