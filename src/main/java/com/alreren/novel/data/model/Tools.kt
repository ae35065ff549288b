/*
 * Holds a mutable title and integer img, both set by its only constructor.
 */
package com.alreren.novel.data.model

class Tools {
    var title: String
    var img = 0

    constructor(title: String, img: Int) {
        this.title = title
        this.img = img
    }

}
