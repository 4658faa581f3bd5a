/*
 * Produces a copy of a JSON object whose keys are in sorted order at every nesting level, using
 * json-lib. sortJsonObject and sortJsonArray recurse into each other: objects are rebuilt from a
 * TreeMap, while arrays keep their element order and only have nested objects and arrays sorted.
 * Null values and empty arrays are left out of the result.
 */
package com.ml.quyuan.base.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class JsonStringUtils {

    public static JSONObject sortJsonObject(String jsonStr) {
        JSONObject jsonObject = JSONObject.fromObject(jsonStr);
        if (jsonObject != null) {
            // TreeMap orders keys by String.compareTo, so {"b":1,"a":{"d":2,"c":3}} becomes
            // {"a":{"c":3,"d":2},"b":1}; upper-case keys sort before lower-case ones.
            Map treeMap = new TreeMap();
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                Object val = jsonObject.get(key);
                if (val != null) {
                    if (val instanceof JSONObject) {
                        JSONObject sobj = JSONObject.fromObject(val);
                        if (sobj != null) {
                            treeMap.put(key, sortJsonObject(String.valueOf(sobj)));
                        }
                    }else if (val instanceof JSONArray) {
                        JSONArray arrObj = JSONArray.fromObject(val);
                        // Empty arrays are skipped, which also keeps the null that sortJsonArray
                        // returns for them out of the map.
                        if (arrObj != null && arrObj.size() > 0) {
                            treeMap.put(key, sortJsonArray(arrObj));
                        }
                    }else{
                        treeMap.put(key, val);
                    }
                }
            }
            JSONObject newJsonObject = JSONObject.fromObject(treeMap);
            return newJsonObject;
        }
        return null;
    }

    public static JSONArray sortJsonArray(JSONArray arr) {
        if (arr != null && arr.size() > 0) {
            // Elements are gathered as their text forms in their original order, and the list is
            // converted back to a JSONArray at the end.
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < arr.size(); i++) {
                Object val = arr.get(i);
                if (val != null) {
                    if (val instanceof JSONObject) {
                        JSONObject sobj = JSONObject.fromObject(val);
                        if (sobj != null) {
                            JSONObject newJsonObj = sortJsonObject(String.valueOf(sobj));
                            list.add(newJsonObj.toString());
                        }
                    } else if (val instanceof JSONArray) {
                        JSONArray sarr = JSONArray.fromObject(val);
                        if (sarr != null && sarr.size() > 0) {

                            JSONArray newArr = sortJsonArray(JSONArray.fromObject(val));
                            list.add(newArr.toString());
                        }
                    } else {
                        list.add(val.toString());
                    }
                }
            }
            return JSONArray.fromObject(list);
        }
        // Null or empty input gives null, so callers must check before using the result.
        return null;
    }
}
