/*
 * Parses a JSON string with Gson into ToBidNetWorkOptionsModel and copies its three fields onto
 * the outer object. When parsing throws, the three fields are reset to "", "0.0" and ""; when Gson
 * yields null they keep those initial values, and model stays null.
 */
package com.belsarel;

import com.google.gson.Gson;

public class ToBidNetWorkOptions {
    public ToBidNetWorkOptionsModel model;

    public static class ToBidNetWorkOptionsModel {
        //平台名，或 渠道名
        public String adnName = "";
        //平台价格
        public String adnEcpm = "0.0";
        //广告id
        public String adnNetworkRitId = "";
    }

    /**
     * The parsed Model1 is discarded, so only a parse exception has any effect.
     */
    public void StringToJsonByGson(String json) {
        Gson gson = new Gson();
        gson.fromJson(json, Model1.class);
    }

    public class Model1 {
        public String name1 = "";
        public String name2 = "0.0";
        public String name3 = "";
    }

    //解析jsonObject 如下
    public String adnName = "";
    public String adnEcpm = "0.0";
    public String adnNetworkRitId = "";

    public ToBidNetWorkOptions(String json) {
        try {
            Gson gson = new Gson();
            model = gson.fromJson(json, ToBidNetWorkOptionsModel.class);
            if (model != null) {
                adnName = model.adnName;
                adnEcpm = model.adnEcpm;
                adnNetworkRitId = model.adnNetworkRitId;
            }
        } catch (Exception e) {
            adnName = "";
            adnEcpm = "0.0";
            adnNetworkRitId = "";
        }
    }
}
