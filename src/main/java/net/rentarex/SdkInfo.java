package net.rentarex;

/**
 * 发请求的 SDK：版本与产品名，写进请求包的 meta
 */
public class SdkInfo {
    public String sdkVersion;
    public String product;
}
