/*
 * Holds one arithmetic sum: its two operands, the operator, the equals text and the result, plus
 * optional equation text and answer that only the seven-argument constructor sets. equals and
 * hashCode compare num1, operator, num2 and result. The equals text, equation and answer are
 * ignored, so two models that differ only in those fields count as the same sum in collections.
 */
package com.evlelor.preschool.learning.games.math.MathWakaMole;

import java.util.Objects;

/**
 * One sum of the whack-a-mole games, e.g. 3 + 4 = 7, with its text and answer. Two models are
 * equal when their operands, operator and result are.
 */
public class EquationModel {
    private final int num1;
    private final String operator;
    private final int num2;
    private final String equals;
    private final int result;
    /**
     * Remain null and 0 when the five-argument constructor is used.
     */
    private String equation;
    private int answer;

    public EquationModel(int num1, String operator, int num2, String equals, int result) {
        this.num1 = num1;
        this.operator = operator;
        this.num2 = num2;
        this.equals = equals;
        this.result = result;
    }

    public EquationModel(int num1, String operator, int num2, String equals, int result, String equation, int answer) {
        this(num1, operator, num2, equals, result);
        this.equation = equation;
        this.answer = answer;
    }

    public int getNum1() {
        return num1;
    }

    public String getOperator() {
        return operator;
    }

    public int getNum2() {
        return num2;
    }

    public String getEquals() {
        return equals;
    }

    public int getResult() {
        return result;
    }

    public String getEquation() {
        return equation;
    }

    public int getAnswer() {
        return answer;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also returns false for null.
        if (!(o instanceof EquationModel)) return false;
        EquationModel m = (EquationModel) o;
        return num1 == m.num1 && num2 == m.num2 && result == m.result && Objects.equals(operator, m.operator);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal models in the same
        // hash bucket.
        return Objects.hash(num1, operator, num2, result);
    }
}
