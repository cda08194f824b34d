/*
 * Request payload of a relationship code with a person's name, ID number, card number and phone.
 * Its fields are set only through the nested Builder and are copied across by build().
 */
package com.raltazo.lib_model.http.bean.medicalCardPerson;

public class MedicalCardPersonSaveBean {

    int relationship;
    String name;
    String idNo;
    String hospitalCard;
    String telephone;

    private MedicalCardPersonSaveBean(Builder b){
        this.relationship = b.relationship;
        this.name = b.name;
        this.idNo = b.idNo;
        this.hospitalCard = b.hospitalCard;
        this.telephone = b.telephone;
    }

    public final static class Builder{
        /**
         * An int, so if relationship() is never called it stays 0 rather than null, unlike the
         * string fields.
         */
        private int relationship;
        private String name;
        private String idNo;
        private String hospitalCard;
        private String telephone;

        private Builder self(){
            return this;
        }

        public Builder relationship(int relationship){
            this.relationship = relationship;
            return self();
        }

        public Builder name(String name){
            this.name = name;
            return self();
        }

        public Builder idNo(String idNo){
            this.idNo = idNo;
            return self();
        }

        public Builder hospitalCard(String hospitalCard){
            this.hospitalCard = hospitalCard;
            return self();
        }

        public Builder telephone(String telephone){
            this.telephone = telephone;
            return self();
        }

        /**
         * Each call creates a new bean from the builder's current values, so one builder can
         * produce several payloads.
         */
        public MedicalCardPersonSaveBean build(){
            return new MedicalCardPersonSaveBean(self());
        }
    }

}
