package com.welvevan.yeyan.vo;

import lombok.Data;

/**
 * An item of queryStoreLikeSoft. No screen reads its fields.
 */
@Data
public class HomeStoreLike {
}
