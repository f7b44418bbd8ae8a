/*
 * Fixed list of nine offers, created once when the class loads. Each entry pairs a string
 * resource, a short code, an OfferAction, a duration, a price label and a volume label.
 */
package app.plan;

import collections.ArrayUtils;

import com.renrinor.notibyte.R;

import headers.BrilerixOffers;
import app.offers.OfferAction;

import java.util.List;

public abstract class PlanCatalog {
    /**
     * Entries keep array order, which runs by price from 40 to 400. Codes such as "3GB" and "4GB"
     * repeat, so the code alone does not identify an entry.
     */
    public static final List plans;
    
    static {
        // Each price label keeps a trailing space.
        plans = ArrayUtils.toList(new BrilerixOffers[]{new BrilerixOffers(R.string.activate_1gb_for_1_hour_using_40_da, "1GB", OfferAction.ACTIVATE_1_GB_FRO_40_DA_1HOUR, "1 hour","40 Da ","1 GB"), new BrilerixOffers(R.string.activate_unlimated_facebook_for_4_hours_using_50_da, "FB", OfferAction.ACTIVATE_ULTIMATE_FACEBOOK_FOR_50_DA_4_HOURS, "4 hours","50 Da ","Unlimated Facebook"), new BrilerixOffers(R.string.activate_4gb_to_70da_only, "4Gb", OfferAction.ACTIVATE_4_GB_FOR_70_DA, "24 hour","70 Da ","4 GB"), new BrilerixOffers(R.string.activate_1_gb_facebbok_for_3_days_using_70_da, "1GF", OfferAction.ACTIVATE_1_GB_FACEBOOK_FOR_70_DA_3DAYS, "3 days","70 Da ","1 GB Facebook"), new BrilerixOffers(R.string.activate_3_gb_for_24_hour_using_90_da, "3GB", OfferAction.ACTIVATE_3_GB_FOR_90_DA_24HOURS, "24 hour","90 Da ","3 GB"), new BrilerixOffers(R.string.activate_4_gb_for_24_hours_using_140_da, "4GB", OfferAction.ACTIVATE_4_GB_FOR_140_DA_24HOURS, "24 hour", "140 Da ","4 GB"), new BrilerixOffers(R.string.activate_5_gb_for_24h_usin_190_da, "5GB", OfferAction.ACTIVATE_5_GB_FOR_190_DA_24HOURS, "24 hour","190 Da ","5 GB"), new BrilerixOffers(R.string.activate_3_gb_for_30_day_using_250_da, "3GB", OfferAction.ACTIVATE_3_GB_FOR_250_DA_30DAYS, "30 days","250 Da ","3 GB"), new BrilerixOffers(R.string.activate_4_gb_for_15_days_using_400_da, "4GB", OfferAction.ACTIVATE_4_GB_FOR_400_DA_15JOURS, "15 days","400 Da ","4 GB")});
    }
}
