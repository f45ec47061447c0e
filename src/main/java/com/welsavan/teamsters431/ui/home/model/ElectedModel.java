/*
 * Mirrors the nested JSON of an elected-official search reply so Gson can fill it. The classes
 * expose getters only, so values enter through deserialization. Official and its parts sit at the
 * top level of ElectedModel rather than inside Candidate, though in the JSON they sit under each
 * candidate. Gson leaves any absent key null, so each step of a chain such as
 * getResponse().getResults().getCandidates() needs a null check.
 */
package com.welsavan.teamsters431.ui.home.model;

import java.util.List;

/**
 * Gson model of an elected-official search response: response.results.candidates[].officials[].
 */
public class ElectedModel {

    /**
     * Null when the reply has no response key, so read and check it before going deeper.
     */
    Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * Static nested classes let Gson create them without an enclosing ElectedModel instance.
     */
    public static class Response {
        Result results;

        public Result getResults() {
            return results;
        }

        public static class Result {
            /**
             * Null if the key is missing, and empty if the reply holds an empty array. Callers
             * must treat both as no results.
             */
            List<Candidate> candidates;

            public List<Candidate> getCandidates() {
                return candidates;
            }

            public static class Candidate {
                /**
                 * Each candidate entry can carry several officials, so callers walk both lists to
                 * reach every Official.
                 */
                List<Official> officials;

                public List<Official> getOfficials() {
                    return officials;
                }
            }
        }
    }

    public static class Official {
        String first_name;
        String last_name;
        /**
         * Phone and fax numbers come from these address entries, not from Official itself, and an
         * official can have several.
         */
        List<Address> addresses;
        Office office;
        /**
         * These are lists rather than single strings. An official may have none, so check for null
         * or empty before taking the first.
         */
        List<String> email_addresses;
        List<String> urls;
        String photo_origin_url;

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public List<Address> getAddresses() {
            return addresses;
        }

        public Office getOffice() {
            return office;
        }

        public List<String> getEmail_addresses() {
            return email_addresses;
        }

        public List<String> getUrls() {
            return urls;
        }

        public String getPhoto_origin_url() {
            return photo_origin_url;
        }
    }

    public static class Address {
        String address_1;
        String address_2;
        String city;
        String county;
        String phone_1;
        String fax_1;

        public String getAddress_1() {
            return address_1;
        }

        public String getAddress_2() {
            return address_2;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getPhone_1() {
            return phone_1;
        }

        public String getFax_1() {
            return fax_1;
        }
    }

    public static class Office {
        District district;
        String representing_state;
        Country representing_country;
        /**
         * An official's government type takes three steps,
         * getOffice().getChamber().getGovernment().getType(), and any of them can return null.
         */
        Chamber chamber;
        String title;

        public District getDistrict() {
            return district;
        }

        public String getRepresenting_state() {
            return representing_state;
        }

        public Country getRepresenting_country() {
            return representing_country;
        }

        public Chamber getChamber() {
            return chamber;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * District id and type live under the office and are reached as getOffice().getDistrict().
     */
    public static class District {
        String district_id;
        String district_type;

        public String getDistrict_id() {
            return district_id;
        }

        public String getDistrict_type() {
            return district_type;
        }
    }

    public static class Country {
        String fips;

        public String getFips() {
            return fips;
        }
    }

    public static class Chamber {
        Government government;

        public Government getGovernment() {
            return government;
        }
    }

    public static class Government {
        String type;

        public String getType() {
            return type;
        }
    }
}
