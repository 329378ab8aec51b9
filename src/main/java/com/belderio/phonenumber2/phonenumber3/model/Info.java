/*
 * Plain serializable holder for one number lookup result: series, city, company, number and
 * country strings that callers set or read directly as public fields.
 */
package com.belderio.phonenumber2.phonenumber3.model;

import java.io.Serializable;

public class Info implements Serializable {
    public String seriesNo;
    public String cityName;
    public String companyName;
    public String mobileNo;
    public String countryName;

    public Info(){
        seriesNo = "";
        cityName = "";
        companyName = "";
        mobileNo = "";
        countryName = "";
    }

//    code for providing info details
    public Info(String seriesNo, String companyName, String cityName){
        // Arguments arrive as series, company, city; mobileNo and countryName are not assigned
        // here, so they stay null, unlike with the empty constructor.
        this.seriesNo = seriesNo;
        this.cityName = cityName;
        this.companyName = companyName;
    }

//  code for providing info details with country name
    public Info(String seriesNo, String companyName, String cityName, String countryName){
        this.seriesNo = seriesNo;
        this.cityName = cityName;
        this.companyName = companyName;
        this.countryName = countryName;
    }
}
