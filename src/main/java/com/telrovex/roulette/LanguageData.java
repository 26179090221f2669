/*
 * Holds the fixed list of eleven language choices. Each is built by setLangParam from a display
 * name in its own script, a short language code and a flag image resource.
 */
package com.telrovex.roulette;

import java.util.ArrayList;
import java.util.List;

public class LanguageData {

    public LanguageData() {

    }

    /**
     * Returns a new list on each call, with English first. The flag resource names do not always
     * follow the code; for example, "de" uses ic_flag_du and "es" uses ic_flag_sp.
     */
    public static List<Language> getLanguageList() {
        List<Language> langList = new ArrayList<>();
        langList.add(setLangParam("English", "en", R.mipmap.ic_flag_en));
        langList.add(setLangParam("عربي", "ar", R.mipmap.ic_flag_ar));
        langList.add(setLangParam("Français", "fr", R.mipmap.ic_flag_fr));
        langList.add(setLangParam("Italiano", "it", R.mipmap.ic_flag_it));
        langList.add(setLangParam("Deutsch", "de", R.mipmap.ic_flag_du));
        langList.add(setLangParam("русский", "ru", R.mipmap.ic_flag_ru));
        langList.add(setLangParam("Español", "es", R.mipmap.ic_flag_sp));
        langList.add(setLangParam("Portugues", "pt", R.mipmap.ic_flag_pr));
        langList.add(setLangParam("Türk", "tr", R.mipmap.ic_flag_tr));
        langList.add(setLangParam("हिन्दी", "hi", R.mipmap.ic_flag_hi));
        langList.add(setLangParam("Indonesia", "in", R.mipmap.ic_flag_in));
        return langList;
    }

    /**
     * Each call returns a new Language holding the given values unchecked.
     */
    public static Language setLangParam(String langName, String langCode, int langFlag) {
        Language language = new Language();
        language.setName(langName);
        language.setLangCode(langCode);
        language.setFlagImage(langFlag);
        return language;
    }
}
