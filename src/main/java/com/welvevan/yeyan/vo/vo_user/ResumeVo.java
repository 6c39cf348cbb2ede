package com.welvevan.yeyan.vo.vo_user;

import lombok.Data;

/**
 * @ClassName ResumeVo
 * @Description 简历预览的Vo
 **/
@Data
public class ResumeVo {

    /**
     * "头像"
     */
    public String userPhoto;

    /**
     * "姓名"
     */
    public String userName;

    /**
     * "性别"
     */
    public int gender;

    /**
     * "手机号"
     */
    public String contactPhone;

    /**
     * "生日"
     */
    public String barthday;

    /**
     * "学历"
     */
    public String userEdu;

    /**
     * "自我介绍"
     */
    public String introduce;


}
