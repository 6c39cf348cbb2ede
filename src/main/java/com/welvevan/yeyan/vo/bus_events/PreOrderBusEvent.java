/*
 * Event payload pairing a type string with string parameters and one store good.
 */
package com.welvevan.yeyan.vo.bus_events;

import com.welvevan.yeyan.vo.pre_order.TracyStoreGoodVo;
import lombok.Data;

import java.util.Map;

@Data
public class PreOrderBusEvent {

    public String type;
    public Map<String,String> params;
    public TracyStoreGoodVo goodVo;

}
