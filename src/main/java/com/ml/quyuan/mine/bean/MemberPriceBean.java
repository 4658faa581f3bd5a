/*
 * Groups a membership status and expiry with a list of price options, each carrying display
 * strings and a selection flag. Prices are kept as Strings, so any arithmetic on them needs
 * parsing first.
 */
package com.ml.quyuan.mine.bean;

import java.util.List;

public class MemberPriceBean {
    private int memberStatus;
    private String memberExpire;
    private List<PriceListBean> priceList;

    public int getMemberStatus() {
        return memberStatus;
    }

    public String getMemberExpire() {
        return memberExpire;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public static class PriceListBean {
        private String name;
        private String price;
        private String originalPrice;
        private String productType;
        private String appleId;
        private String imageUrl;
        /**
         * The only mutable field. Its setter marks one option, and nothing here unmarks the
         * others, so callers must clear the previous selection themselves.
         */
        private boolean isSelect;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getProductType() {
            return productType;
        }

        public String getAppleId() {
            return appleId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
