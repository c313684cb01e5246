/**
 * Stand-in for the maker's model library (not served): the answer of the captcha-image request,
 * as the captcha dialog reads it: the background picture (normalImg) and the puzzle piece
 * (smallImg), each a URL or base64 image data, and the piece's row y in background pixels. Read
 * by fastjson/gson through the no-arg constructor and setters.
 */
package com.ch999.commonModel;

public class CaptchaImgData {

    private String normalImg;
    private String smallImg;
    private int y;

    public CaptchaImgData() {
    }

    public String getNormalImg() {
        return normalImg;
    }

    public void setNormalImg(String normalImg) {
        this.normalImg = normalImg;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
