/*
 * Kinds of trailing icon a list row can show, or none at all.
 */
package com.welbetor.colorselector.shared;

public enum ListCellAccessoryType {
    indicator, // '>'
    checkmark, // 对号
    copy, // 复制 icon
    none, // 默认无图标
}
