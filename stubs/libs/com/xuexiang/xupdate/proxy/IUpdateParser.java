// Stand-in for XUpdate (not served here): turns the update server's reply into an UpdateEntity.
// XUpdate calls the callback overload when isAsyncParser() is true, the returning one otherwise.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {

    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
