/*
 * Callbacks for delete, hide, edit and sold actions on a post.
 */
package com.hi5.motor.globalInterfaces;

public interface PostDetailCallBack {
    void onDelete();
    void onHide();
    void onEdit();
    void onSold();
}
