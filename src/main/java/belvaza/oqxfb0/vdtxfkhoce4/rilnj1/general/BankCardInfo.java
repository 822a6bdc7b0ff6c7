/*
 * Holds a bank card's number, validity date, bank name, type and holder name as plain fields
 * filled one by one through setters; being Serializable, any field added must be serializable too.
 */
package belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general;

import java.io.Serializable;

/** Fields of a bank card from the Baidu bankcard OCR answer. */
public class BankCardInfo implements Serializable {

    /** bank_card_type of the answer: 0 unknown, 1 debit, 2 credit. */
    public enum BankCardType {
        Unknown, Debit, Credit;

        /**
         * Codes 1 and 2 map to Debit and Credit; any other, e.g. 0 or 7, gives Unknown.
         */
        public static BankCardType fromCode(int code) {
            return code == 1 ? Debit : code == 2 ? Credit : Unknown;
        }
    }

    private String bankCardNumber;
    private String validDate;
    private String bankName;
    /**
     * Stays null until setBankCardType is called; it does not default to Unknown.
     */
    private BankCardType bankCardType;
    private String holderName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }

    /**
     * Returns holderName, the value given to setHolderName.
     */
    public String getHolderHame() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }
}
