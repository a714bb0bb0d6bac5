/*
 * Orders CityBean items by their letters string so that "@" comes before every other letter and
 * "#" comes after every other letter, with all other letters compared by String.compareTo.
 */
package com.xd.carmanager.pinyin;

import com.xd.carmanager.mode.CityBean;

import java.util.Comparator;

/**
 * 比较器，将 "@" 放在最前，"#" 放在最后
 */

public class PinyinComparator implements Comparator<CityBean> {

    public static PinyinComparator instance = null;

    public static PinyinComparator getInstance() {
        if (instance == null) {
            instance = new PinyinComparator();
        }
        return instance;
    }

    @Override
    public int compare(CityBean o1, CityBean o2) {
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        }
        // Equal letters return 0 first, so two "@" entries or two "#" entries tie instead of each
        // claiming to sort first.
        if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
            return 1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }
}
