/*
 * Data shape for a friends-circle post: its text, status, like and comment counts, image lists
 * kept as single strings, the publisher, and its comments. Nested static types give the publisher,
 * the publisher's avatar file and each comment their own objects, so a post holds a tree of post,
 * user and accessory alongside a comment list.
 */
package com.welvevan.yeyan.vo;

import java.util.List;

import lombok.Data;

@Data
public class FriendsCircleVo {
    /**
     * id
     */
    public int id;
    /**
     * 朋友圈内容
     */
    public String content;
    /**
     * 状态
     */
    public int publicStatus;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 图片列表
     */
    public String albumList;
    /**
     * 点赞数
     */
    public int friendsCircleCount;
    /**
     * 评论数
     */
    public int circleCommentCount;
    /**
     * 发布人
     */
    public TracyUsersBean tracyUsers;
    /**
     * 缩略图
     */
    public String thumbnailList;
    /**
     * 评论列表
     */
    public List<TbFriendsCircleCommentsBean> tbFriendsCircleComments;

    /**
     * Publisher of the post; its avatar is a nested object rather than a plain URL string.
     */
    @Data
    public static class TracyUsersBean {
        /**
         * id
         */
        public int id;
        /**
         * 用户名
         */
        public String truename;
        /**
         * 用户头像
         */
        public TracyAccessoryBean tracyAccessory;

        @Data
        public static class TracyAccessoryBean {
            /**
             * id
             */
            public int id;
            /**
             * 图片名称
             */
            public String name;
            /**
             * 头像path
             */
            public String path;

        }
    }

    /**
     * One comment on the post; it carries only the commenter's name, with no user id or avatar.
     */
    @Data
    public static class TbFriendsCircleCommentsBean {
        /**
         * id
         */
        public int id;
        /**
         * 评论内容
         */
        public String commentContent;
        /**
         * 创建时间
         */
        public String createTime;
        /**
         * 用户名
         */
        public String truename;
    }

}
