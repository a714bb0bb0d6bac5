/*
 * Turns a bean's properties into maps through Hutool's BeanUtil, keeping camel-case property names
 * as keys and leaving out properties whose value is null.
 */
package com.xd.carmanager.utils;

import cn.hutool.core.bean.BeanUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MapUtils {
    public static Map<String, Object> convertBean(Object bean) {
        return BeanUtil.beanToMap(bean, false, true);
    }
    public static Map<String, String> convertBeanToStrMap(Object bean) {
        Map<String, Object> map = BeanUtil.beanToMap(bean, false, true);
        Map<String, String> strMap = new HashMap<>();
        Set<Map.Entry<String, Object>> entries =  map.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            // Each value becomes its String.valueOf text; for example, an Integer 5 becomes "5".
            strMap.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return strMap;
    }


}
