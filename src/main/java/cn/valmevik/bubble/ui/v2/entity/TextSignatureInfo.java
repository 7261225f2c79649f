package cn.valmevik.bubble.ui.v2.entity;

import java.io.Serializable;

/**
 * A ready-made sentence for a bubble.
 */
public class TextSignatureInfo implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
