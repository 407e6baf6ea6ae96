/*
 * Turns country entities into plain string lists: country names from a list, and one country's
 * certificate type names parsed from its JSON string with Gson.
 */
package com.priretia.mvvmhabit.utils;

import android.content.Context;

import com.priretia.mvvmhabit.entity.CertificateTypeBean;
import com.priretia.mvvmhabit.entity.CountryEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class UserDataUtil {
    /**
     * 过滤出所有的国家名称
     *
     * @param countryEntityList 国家实体类集合
     * @return 所有国家名称集合
     */
    public static List<String> filterCountry(List<CountryEntity> countryEntityList) {
        List<String> strings = new ArrayList<>();
        // Null or empty input gives an empty list, never null. Names keep the input order.
        if (countryEntityList != null && countryEntityList.size() > 0) {
            for (CountryEntity countryEntity : countryEntityList) {
                strings.add(countryEntity.getNationalityName());
            }
        }
        return strings;
    }

    /**
     * 过滤出所需国家的证件类型
     *
     * @param countryEntity 国家实体类
     * @return 国家证件类型集合
     */
    public static List<String> filterCertificateType(Context context, CountryEntity countryEntity) {
        List<String> strings = new ArrayList<>();
        if (countryEntity != null) {
            Gson gson = new Gson();
            // Parses getCertificateType as a JSON array of CertificateTypeBean. Malformed JSON
            // makes Gson throw out of this method.
            List<CertificateTypeBean> certificateTypeBeans = gson.fromJson(countryEntity.getCertificateType(), new TypeToken<List<CertificateTypeBean>>() {
            }.getType());
            // Gson returns null for a null input string. That case ends here with an empty list.
            if (certificateTypeBeans == null) return strings;
            for (CertificateTypeBean certificateTypeBean : certificateTypeBeans) {
                    strings.add(certificateTypeBean.getName());

            }
        }
        return strings;
    }



}
