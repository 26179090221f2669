/*
 * Carries one store wheel's metadata as package-private fields with matching accessors.
 * StoreAdapter reads these fields directly to label a row, load its image and fill the Intent
 * extras it sends to RouletteStoreView.
 */
package com.telrovex.roulette;

public class StoreWheels {
    String ImageURL;
    String Category;
    String Name;
    String DocumentID;
    /**
     * CreateDate is a boxed Long, so it can be null, while the int fields default to zero.
     */
    Long CreateDate;
    int CenterImage;
    int SpinSound;
    int CurserImage;
    int Repeat;

    /**
     * Leaves the strings and CreateDate null and the ints zero until setters or field writes fill
     * them.
     */
    public StoreWheels(){

    }
    /**
     * Parameter order differs from field order. spinSound, centerImage, curserImage and repeat are
     * adjacent ints, so swapped arguments among them still compile and silently store the wrong
     * values.
     */
    public StoreWheels(String documentID, String name, Long createDate, int spinSound, int centerImage, int curserImage, int repeat, String category, String url){
        this.DocumentID = documentID;
        this.Name = name;
        this.CreateDate = createDate;
        this.SpinSound = spinSound;
        this.CenterImage = centerImage;
        this.CurserImage = curserImage;
        this.Category = category;
        this.ImageURL = url;
        this.Repeat = repeat;
    }

    public int getRepeat() {
        return Repeat;
    }

    public void setRepeat(int repeat) {
        Repeat = repeat;
    }

    public String getDocumentID() {
        return DocumentID;
    }

    public void setDocumentID(String documentID) {
        DocumentID = documentID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String Category) {
        this.Category = Category;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String ImageURL) {
        this.ImageURL = ImageURL;
    }

    /**
     * Unboxes CreateDate into a primitive long, so it throws NullPointerException when the date
     * was never set, for example after the no-arg constructor.
     */
    public long getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(Long createDate) {
        this.CreateDate = createDate;
    }

    public int getSpinSound() {
        return SpinSound;
    }

    public void setSpinSound(int SpinSound) {
        this.SpinSound = SpinSound;
    }

    public int getCenterImage() {
        return CenterImage;
    }

    public void setCenterImage(int CenterImage) {
        this.CenterImage = CenterImage;
    }

    public int getCurserImage() {
        return CurserImage;
    }

    public void setCurserImage(int CurserImage) {
        this.CurserImage = CurserImage;
    }

}
