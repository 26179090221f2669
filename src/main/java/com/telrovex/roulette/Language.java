/*
 * Serializable holder for one language choice: a display name, a flag image resource id and a
 * language code. The accessors for langName and langFlag are named getName/setName and
 * getFlagImage/setFlagImage.
 */
package com.telrovex.roulette;

import java.io.Serializable;

public class Language implements Serializable {

    private String langName;
    private int langFlag;
    private String langCode;

    public Language() {
    }

    public String getName() {
        return langName;
    }

    public void setName(String langName) {
        this.langName = langName;
    }

    public int getFlagImage() {
        return langFlag;
    }

    public void setFlagImage(int langFlag) {
        this.langFlag = langFlag;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }
}
