/*
 * Holds one page of server results, whose list is only read, through getData.
 */
package com.alreren.novel.data.model;

import java.util.List;

/**
 * 分页数据，Java 声明使 getData() 与 data 两种写法都可用
 */
public class Pagination<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
