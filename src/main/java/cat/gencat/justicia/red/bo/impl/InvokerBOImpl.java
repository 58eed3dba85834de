package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.red.bo.InvokerBO;

public class InvokerBOImpl
    extends BaseBO
    implements InvokerBO {

    public Integer processarCaratulesCaducades() {

        throw new UnsupportedOperationException();
    }

    public Integer processarTrasllatCollegi() {

        throw new UnsupportedOperationException();
    }
}
