/*
 * Generic envelope that every API response is parsed into by Gson. It carries a response code and
 * description, optional access and messaging tokens, paging counters, and the typed payload in
 * body. The subscriber classes read respCode to decide between success and failure.
 */
package com.welvevan.yeyan.http;

public class HttpResult<T> {
// 返回码
    public String respCode;
    // 返回结果说明
    public String respDesc;

    /**
     * When non-empty on a "0000" response, the subscribers save it as "token" and save rcToken as
     * "imToken".
     */
    public String accessToken;

    public String rcToken;
    // 总行数
    public int total;

    // 总页数
    public int pages;

    // 当前页
    public int currPage;

    // 每页显示几条
    public int pageSize;

    // 返回值
    public T body;


    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRcToken() {
        return rcToken;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The two tokens are left out of this text, and the numbers are printed inside quotes, for
        // example total='0'.
        return "HttpResult{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                ", total='" + total + '\'' +
                ", pages='" + pages + '\'' +
                ", currPage='" + currPage + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", body=" + body +
                '}';
    }
}
