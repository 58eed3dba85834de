package cat.gencat.justicia.red.bo.impl;

import cat.gencat.justicia.red.bo.InvokerBO;

public class InvokerBOImpl
    extends BaseBO
    implements InvokerBO {

    @Override
    public Integer processarCaratulesCaducades() {

        throw new UnsupportedOperationException();
    }

    @Override
    public Integer processarTrasllatCollegi() {

        throw new UnsupportedOperationException();
    }
}
