/*
 * Fixed list of nine catalog entries, built once at class load by passing an array to m_2.u0.
 * Entries run from the lowest price text to the highest (40 up to 400), and every price text ends
 * with a space, so any lookup by price must include it. Data texts repeat (two 3 GB, two 4 GB),
 * while the resource id and the code differ in every entry.
 */
package app.plans;

import N8.m_2;

import com.renrinor.notibyte.R;

import java.util.List;

public abstract class ProductCatalog {
    public static final List products = m_2.u0(new BrilerixStaticProduct[]{new BrilerixStaticProduct(R.string.activate_1gb_for_1_hour_using_40_da, "1 GB", "1 hour", "40 Da ", "BTL500MBHOUR"), new BrilerixStaticProduct(R.string.activate_unlimated_facebook_for_4_hours_using_50_da, "Unlimated Facebook", "4 hours", "50 Da ", "ImtiyazSurpriseData2hfbPRE"), new BrilerixStaticProduct(R.string.activate_4gb_to_70da_only, "4 GB", "24 hour", "70 Da ", "BTLINTSPEEDDAY2Go"), new BrilerixStaticProduct(R.string.activate_1_gb_facebbok_for_3_days_using_70_da, "1 GB Facebook", "3 days", "70 Da ", "1GBFB3DAYInternet"), new BrilerixStaticProduct(R.string.activate_3_gb_for_24_hour_using_90_da, "3 GB", "24 hour", "90 Da ", "BTL500MBDAY"), new BrilerixStaticProduct(R.string.activate_4_gb_for_24_hours_using_140_da, "4 GB", "24 hour", "140 Da ", "BTL1GBDAY"), new BrilerixStaticProduct(R.string.activate_5_gb_for_24h_usin_190_da, "5 GB", "24 hour", "190 Da ", "BTL4GBDAY"), new BrilerixStaticProduct(R.string.activate_3_gb_for_30_day_using_250_da, "3 GB", "30 days", "250 Da ", "2GBMONTH"), new BrilerixStaticProduct(R.string.activate_4_gb_for_15_days_using_400_da, "4 GB", "15 days", "400 Da ", "BTLDATA2WEEKS")});
}
