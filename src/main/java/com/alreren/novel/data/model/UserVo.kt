/*
 * Data class holding one mutable user string, with generated equals, hashCode and copy.
 */
package com.alreren.novel.data.model

data class UserVo(
        var user :String
)
