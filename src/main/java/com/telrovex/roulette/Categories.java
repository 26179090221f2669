/*
 * Serializable holder that pairs a category name with an int image value. The no-argument
 * constructor leaves the name null and the image 0 until the setters fill them.
 */
package com.telrovex.roulette;

import java.io.Serializable;

public class Categories implements Serializable{

    private String CategoryName;
    private int CategoryImage;

    public Categories(String cname, int cimage)
    {
        CategoryName=cname;
        CategoryImage=cimage;
    }

    public Categories()
    {

    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public int getCategoryImage() {
        return CategoryImage;
    }

    public void setCategoryImage(int categoryImage) {
        CategoryImage = categoryImage;
    }
}
