/*
 * Holds one wheel entry: its document ID, label text, two int colour values and a serial number,
 * with accessors for all but the serial number.
 */
package com.telrovex.roulette;

public class StoreWheelItems {
    String DocumentID;
    int TextColor;
    int BGColor;
    String Text;
    /**
     * Has no getter or setter. It is filled only by the five-argument constructor or by direct
     * field access within the package.
     */
    int SrNo;

    public StoreWheelItems(){

    }
    /**
     * Argument order differs from field order: text comes before the two colour ints, and sr comes
     * last.
     */
    public StoreWheelItems(String documentID, String text, int textColor, int BGColor, int sr){
        this.DocumentID = documentID;
        this.SrNo = sr;
        this.Text = text;
        this.TextColor = textColor;
        this.BGColor = BGColor;
    }

    public String getDocumentID() {
        return DocumentID;
    }

    public void setDocumentID(String documentID) {
        DocumentID = documentID;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public int getTextColor() {
        return TextColor;
    }

    public void setTextColor(int TextColor) {
        this.TextColor = TextColor;
    }

    public int getBGColor() {
        return BGColor;
    }

    public void setBGColor(int BGColor) {
        this.BGColor = BGColor;
    }

}
