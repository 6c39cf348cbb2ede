/*
 * Holds one evaluation: its id, text, score, creation time as a string, watermarked and original
 * image URL lists and an image type code, plus a summary of the member who wrote it.
 */
package com.welvevan.yeyan.vo.vo_waiter;

import lombok.Data;

import java.util.List;

@Data
public class WaiterEvaluateVo {


    /**
     * '评价id',
     */
    public long id;

    /**
     * '评价内容',
     */
    public String evalContent;

    /**
     * '水印后的评价图片的集合',
     */
    public List<String> imageUrl;
    /**
     * '原图集合',
     */
    public List<String> originalImage;
    /**
     * '图片的类型 1 正常图片 2 免审过的图片（免审包含了黄赌毒 敏感词过滤）',
     */
    public String imageType;
    /**
     * '评分',
     */
    public int grade;
    /**
     * '创建时间时间',
     */
    public String createTime;

    /**
     * 会员信息
     */
    public TracyMember tracyMember;

    public boolean canEqual(Object o) {
        return o instanceof WaiterEvaluateVo;
    }

    /**
     * This nested type, not the same-named top-level TracyMember class in this package, is what
     * the tracyMember field above resolves to.
     */
    @Data
    public static class TracyMember {

        /**
         * TracyMember id
         */
        public int memberId;

        /**
         * 昵称
         */
        public String nickName;

        /**
         * 头像
         */
        public String avatarUrl;

        public boolean canEqual(Object o) {
            return o instanceof TracyMember;
        }
    }
}
