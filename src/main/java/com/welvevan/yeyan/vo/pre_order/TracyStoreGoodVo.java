/*
 * Goods record with Lombok-generated accessors that Android can pass through a Parcel.
 * writeToParcel writes all eight fields in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package com.welvevan.yeyan.vo.pre_order;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class TracyStoreGoodVo implements Parcelable {
    public long goodsId;

    public String goodsName;

    public double oldPrice;

    public double goodsPrice;

    public String goodsUnit;

    public String goodsImage;

    public String goodsType;

    public int orderedNum;

    /**
     * Lombok's generated equals asks the other object's canEqual, so equality holds only between
     * instances of this type.
     */
    public boolean canEqual(Object o) {
        return o instanceof TracyStoreGoodVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(goodsId);
        parcel.writeString(goodsName);
        parcel.writeDouble(oldPrice);
        parcel.writeDouble(goodsPrice);
        parcel.writeString(goodsUnit);
        parcel.writeString(goodsImage);
        parcel.writeString(goodsType);
        parcel.writeInt(orderedNum);
    }

    /**
     * Rebuilds instances through the Lombok setters; newArray supplies typed arrays when lists are
     * unmarshalled.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public TracyStoreGoodVo createFromParcel(Parcel parcel) {
            TracyStoreGoodVo bean = new TracyStoreGoodVo();
            bean.setGoodsId(parcel.readLong());
            bean.setGoodsName(parcel.readString());
            bean.setOldPrice(parcel.readDouble());
            bean.setGoodsPrice(parcel.readDouble());
            bean.setGoodsUnit(parcel.readString());
            bean.setGoodsImage(parcel.readString());
            bean.setGoodsType(parcel.readString());
            bean.setOrderedNum(parcel.readInt());
            return bean;
        }

        @Override
        public TracyStoreGoodVo[] newArray(int i) {
            return new TracyStoreGoodVo[i];
        }
    };

}
