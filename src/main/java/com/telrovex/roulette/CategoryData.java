/*
 * Builds the fixed list of categories, eleven names starting with "All", each wrapped in a
 * Categories object by setCategoryParam.
 */
package com.telrovex.roulette;

import java.util.ArrayList;
import java.util.List;

public class CategoryData {
    /**
     * Returns a new list on each call, in display order. Index 0 is "All", which is the row
     * CategoryAdapter selects by default when it is given this list.
     */
    public static List<Categories> getCategoryList(){
        List<Categories> categoriesList = new ArrayList<>();
        categoriesList.add(setCategoryParam("All"));
        categoriesList.add(setCategoryParam("Tools"));
        categoriesList.add(setCategoryParam("Sports"));
        categoriesList.add(setCategoryParam("Fun"));
        categoriesList.add(setCategoryParam("Natural"));
        categoriesList.add(setCategoryParam("TV Shows"));
        categoriesList.add(setCategoryParam("Music"));
        categoriesList.add(setCategoryParam("Games"));
        categoriesList.add(setCategoryParam("People"));
        categoriesList.add(setCategoryParam("Auto"));
        categoriesList.add(setCategoryParam("Travel"));

        return categoriesList;
    }

    /**
     * Each call creates a new Categories with only its name set.
     */
    public static Categories setCategoryParam(String categoryName){
        Categories categories = new Categories();
        categories.setCategoryName(categoryName);
        return categories;
    }
}
