/*
 * Describes one interaction record: its type, target, comment id and text, release time, cover
 * image path and type, and the related member.
 */
package com.welvevan.yeyan.vo.vo_find;

import com.welvevan.yeyan.vo.MemberVo;

import lombok.Data;

/**
 * 消息互动Vo
 */
@Data
public class InteractionVo {

  /**
   * 互动记录的id
   */
  public int interactId;

  /**
   * 消息类型
   */
  public int newsType;


  /**
   * 目标的id
   */
  public int targetId;

  /**
   * 评论内容
   */
  public String recommendContent;

  /**
   * 发布的时间
   */
  public String releaseTime;

  /**
   * 封面图的路径
   */
  public String circleImage;

  /**
   * 发表动态的类型
   */
  public String circleImageType;

  /**
   * 评论的id
   */
  public int commentId;

  /**
   * 用户实体类
   */
  public MemberVo tracyMember;

  /**
   * Lombok's generated equals calls this on the other object, so both objects must be
   * InteractionVo instances to compare equal.
   */
  public boolean canEqual(Object o) {
    return o instanceof InteractionVo;
  }
}
